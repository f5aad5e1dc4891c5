// Stand-in for Minecraft's text drawer.
package net.minecraft;

/**
 * Ignores the alignment argument, unlike Minecraft.
 */
public class class_12225 {
    private final class_332 context;

    public class_12225(class_332 context) { this.context = context; }

    public void method_75767(class_11735 alignment, int x, int y, class_12227 parameters, class_2561 text) {
        context.method_27534(null, text, x, y, parameters.color());
    }

    public record class_12227(int color) {}
}
