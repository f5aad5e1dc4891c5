/*
 * Builds a screen of three hex text fields, prefilled from SapphireGuiClient.CONFIG, and draws a
 * live preview swatch beside each one by re-parsing its text every frame. Save parses all three
 * fields with parseHex. If any of them fails, it sets a red status message and stays open.
 * Otherwise it writes the values to CONFIG, calls applyConfig and returns to the parent screen.
 * The fields are created in method_25426, so render and save rely on it having run first.
 */
package com.pririnia.sapphiregui;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Mod Menu config screen for setting the three color hex codes.
 */
@Environment(EnvType.CLIENT)
public class SapphireConfigScreen extends class_437 {
    /**
     * The screen that method_25419 shows again, after both Save and Cancel.
     */
    private final class_437 parent;
    private class_342 activeField;
    private class_342 inactiveField;
    private class_342 splashField;
    /**
     * Starts empty and changes only when a save fails; it is drawn at y 210, below the buttons.
     */
    private class_2561 status = class_2561.method_43470("");

    public SapphireConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Sapphire GUI Colors"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        int centerX = this.field_22789 / 2;

        // Create the three hex code fields, pre-filled with the active values.
        activeField = new class_342(this.field_22793, centerX - 100, 42, 200, 20, class_2561.method_43470("Enabled Buttons"));
        activeField.method_1880(9);
        // toHex drops alpha, so a stored 0x80FF0000 prefills as "#FF0000", and saving it unedited
        // stores an opaque 0xFFFF0000.
        activeField.method_1852(toHex(SapphireGuiClient.CONFIG.activeColor));
        method_37063(activeField);

        inactiveField = new class_342(this.field_22793, centerX - 100, 92, 200, 20, class_2561.method_43470("Disabled Buttons"));
        inactiveField.method_1880(9);
        inactiveField.method_1852(toHex(SapphireGuiClient.CONFIG.inactiveColor));
        method_37063(inactiveField);

        // Splash text color.
        splashField = new class_342(this.field_22793, centerX - 100, 142, 200, 20, class_2561.method_43470("Splash Text"));
        splashField.method_1880(9);
        splashField.method_1852(toHex(SapphireGuiClient.CONFIG.splashColor));
        method_37063(splashField);

        // Save writes the hex codes, applies them live, and closes.
        method_37063(class_4185.method_46430(class_2561.method_43470("Save"), b -> save())
                .method_46434(centerX - 100, 180, 95, 20).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43470("Cancel"), b -> method_25419())
                .method_46434(centerX + 5, 180, 95, 20).method_46431());
    }

    private void save() {
        Integer active = parseHex(activeField.method_1882());
        Integer inactive = parseHex(inactiveField.method_1882());
        Integer splash = parseHex(splashField.method_1882());
        // All three are parsed before any is written, so one bad field leaves every CONFIG color
        // unchanged.
        if (active == null || inactive == null || splash == null) {
            status = class_2561.method_43470("Enter a valid hex code, like #821818")
                    .method_27694(s -> s.method_36139(0xFFFF5555));
            return;
        }
        SapphireGuiClient.CONFIG.activeColor = active;
        SapphireGuiClient.CONFIG.inactiveColor = inactive;
        SapphireGuiClient.CONFIG.splashColor = splash;
        // applyConfig copies the new values into the live colors and saves the config, so it must
        // run after the three assignments above.
        SapphireGuiClient.applyConfig();
        method_25419();
    }

    private Integer parseHex(String input) {
        String cleaned = input.trim();
        if (cleaned.startsWith("#")) {
            cleaned = cleaned.substring(1);
        }
        // The length is checked after the optional '#' is stripped: 6 digits means RGB and 8 means
        // ARGB. Anything else, such as "#FFF", returns null before parsing.
        if (cleaned.length() != 6 && cleaned.length() != 8) {
            return null;
        }
        try {
            // Parsed as a long because 8 digits such as "FF821818" overflow Integer.parseInt. The
            // int cast keeps the low 32 bits, giving the negative int 0xFF821818.
            long value = Long.parseLong(cleaned, 16);
            if (cleaned.length() == 6) {
                // For example, "821818" becomes 0x821818 | 0xFF000000 = 0xFF821818.
                value |= 0xFF000000L; // no alpha given, default to fully opaque
            }
            return (int) value;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private String toHex(int color) {
        // Masks off alpha and pads to six digits, so 0xFF000ABC prints as "#000ABC".
        return String.format("#%06X", color & 0xFFFFFF);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFFFF);

        // Labels above each field.
        context.method_27534(this.field_22793, class_2561.method_43470("Enabled Buttons"), this.field_22789 / 2, 32, 0xFFAAAAAA);
        context.method_27534(this.field_22793, class_2561.method_43470("Disabled Buttons"), this.field_22789 / 2, 82, 0xFFAAAAAA);
        context.method_27534(this.field_22793, class_2561.method_43470("Splash Text"), this.field_22789 / 2, 132, 0xFFAAAAAA);
        context.method_27534(this.field_22793, status, this.field_22789 / 2, 210, 0xFFFFFFFF);

        // Draw a preview swatch next to each field showing the color it will become.
        drawPreview(context, activeField, parseHex(activeField.method_1882()));
        drawPreview(context, inactiveField, parseHex(inactiveField.method_1882()));
        drawPreview(context, splashField, parseHex(splashField.method_1882()));
    }

    private void drawPreview(class_332 context, class_342 field, Integer color) {
        int x = field.method_46426() + field.method_25368() + 8;
        int y = field.method_46427();
        // The same value sets both width and height, so the swatch is square.
        int size = field.method_25364();
        // A black square is filled first, then the inner fill is inset by 1 on each side, leaving
        // a one-pixel black border.
        context.method_25294(x, y, x + size, y + size, 0xFF000000);
        if (color != null) {
            context.method_25294(x + 1, y + 1, x + size - 1, y + size - 1, color);
        } else {
            context.method_25294(x + 1, y + 1, x + size - 1, y + size - 1, 0xFF808080);
        }
    }

    @Override
    public void method_25419() {
        this.field_22787.method_1507(parent);
    }
}
