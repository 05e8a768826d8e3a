/*
 * Welcome screen that opens GameAct whether the inherited initialisation succeeds or fails.
 */
package com.belrano.pikachu.klasik;

import com.weltaria.common.UserApp;
import com.weltaria.game.WelcomeGameAct;

public class StartAct extends WelcomeGameAct {

    @Override
    public void initSuccess() {
        UserApp.startActivity(StartAct.this, GameAct.class, true, null);

    }

    @Override
    public void initFail() {
        // On failure the launch is skipped if this activity is already finishing.
        if (!isFinishing()) {
            UserApp.startActivity(StartAct.this, GameAct.class, true, null);
        }
    }
}
