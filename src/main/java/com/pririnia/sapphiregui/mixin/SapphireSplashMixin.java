package com.pririnia.sapphiregui.mixin;

import com.pririnia.sapphiregui.SapphireGuiClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_8519;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

/**
 * Recolors the splash text using the splashColor from the config.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_8519.class)
public abstract class SapphireSplashMixin {
    // Replaces the text argument (index 4) of the draw call with a copy in the splash color.
    @ModifyArg(method = "method_51453",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/class_12225;method_75767(Lnet/minecraft/class_11735;IILnet/minecraft/class_12225$class_12227;Lnet/minecraft/class_2561;)V"),
            index = 4)
    private class_2561 sapphire$recolorSplash(class_2561 text) {
        // Works on a copy, so the text passed in is left as is. Unlike the button mixin, the color
        // is not masked, so its alpha byte goes through too.
        return text.method_27661().method_10862(class_2583.field_24360.method_36139(SapphireGuiClient.SPLASH_TEXT));
    }
}
