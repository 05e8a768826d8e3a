/*
 * Subclass whose onCreate only runs the inherited GameApp onCreate, adding no behaviour.
 */
package com.belrano.pikachu.klasik;

public class GameApp extends com.weltaria.game.GameApp {

  @Override
  public void onCreate() {
    super.onCreate();
  }
}
