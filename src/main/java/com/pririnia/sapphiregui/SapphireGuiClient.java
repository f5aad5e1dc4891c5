package com.pririnia.sapphiregui;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class SapphireGuiClient implements ClientModInitializer {
    /** The active config, editable from Mod Menu. */
    public static SapphireConfig CONFIG = SapphireConfig.load();

    // Live colors read by the mixins. Updated when the config changes.
    public static int ACTIVE_TEXT = CONFIG.activeColor;
    public static int INACTIVE_TEXT = CONFIG.inactiveColor;
    public static int SPLASH_TEXT = CONFIG.splashColor;

    /** Applies the current CONFIG to the live colors and saves it. */
    public static void applyConfig() {
        ACTIVE_TEXT = CONFIG.activeColor;
        INACTIVE_TEXT = CONFIG.inactiveColor;
        SPLASH_TEXT = CONFIG.splashColor;
        // The live colors change before the write, so they already apply if saving throws.
        CONFIG.save();
    }

    @Override
    public void onInitializeClient() {
        // Repeats the static initialization. These fields already hold CONFIG's values once the
        // class is loaded.
        ACTIVE_TEXT = CONFIG.activeColor;
        INACTIVE_TEXT = CONFIG.inactiveColor;
        SPLASH_TEXT = CONFIG.splashColor;
    }
}
