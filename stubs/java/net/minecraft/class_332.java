// Stand-in for Minecraft's DrawContext: prints each draw as a line.
package net.minecraft;

public class class_332 {
    /**
     * Prints only; Minecraft draws it centered with shadow.
     */
    public void method_27534(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        if (text.style.color != null) color = color & 0xFF000000 | text.style.color & 0xFFFFFF;
        if (color >>> 24 != 0) System.out.printf("text \"%s\" #%08X at %d,%d%n", text.string, color, x, y);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d,%d %d,%d #%08X%n", x1, y1, x2, y2, color);
    }
}
