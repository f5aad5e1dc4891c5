package com.pririnia.sapphiregui.mixin;

import com.pririnia.sapphiregui.SapphireGuiClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_339;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors vanilla button text using the colors from the config file.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_339.class_12230.class)
public abstract class SapphireWidgetMixin {
    /**
     * Runs after method_75800 returns and replaces its message with a copy
     * in the inactive color.
     */
    @Inject(method = "method_75800", at = @At("RETURN"), cancellable = true)
    private static void sapphire$colorInactiveMessage(class_2561 text, CallbackInfoReturnable<class_2561> cir) {
        // Whatever the target returned is discarded, and the argument text is restyled instead.
        // The mask drops alpha: 0xFF821818 becomes 0x821818.
        cir.setReturnValue(text.method_27661().method_10862(
                class_2583.field_24360.method_36139(SapphireGuiClient.INACTIVE_TEXT & 0xFFFFFF)));
    }

    // Colors every button message by whether the button is active or inactive.
    @Inject(method = "method_25369", at = @At("RETURN"), cancellable = true)
    private void sapphire$colorMessage(CallbackInfoReturnable<class_2561> cir) {
        class_339 self = (class_339) (Object) this;
        // A true field_22763 picks the active color, and false picks the inactive one.
        int color = self.field_22763 ? SapphireGuiClient.ACTIVE_TEXT : SapphireGuiClient.INACTIVE_TEXT;
        class_2561 base = cir.getReturnValue();
        // A null message is passed through unchanged.
        if (base == null) {
            return;
        }
        // Restyles a copy so the original message object is not altered. Only the RGB bits of the
        // color are used.
        cir.setReturnValue(base.method_27661().method_10862(
                class_2583.field_24360.method_36139(color & 0xFFFFFF)));
    }
}
