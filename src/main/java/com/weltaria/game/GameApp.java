/*
 * Application class of the game, adding nothing to UserApp.
 */
package com.weltaria.game;

import com.weltaria.common.UserApp;

public class GameApp extends UserApp {
}
