package com.pririnia.sapphiregui;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Wires the Sapphire GUI config screen into Mod Menu's config button.
 */
@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The screen takes only its parent screen, so its constructor reference serves as the
        // factory.
        return SapphireConfigScreen::new;
    }
}
