// Stand-in for the Cocos2d-x engine's script bridge (not the engine): there is no script engine
// here, so evalString logs the script it is handed.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    /**
     * Returns nothing here, while the engine's native evalString returns an int status;
     * Ad.giveReward ignores the result either way.
     */
    public static void evalString(String value) {
        Log.d("Cocos2dxJavascriptJavaBridge", "evalString: " + value);
    }
}
