// Stand-in for Minecraft's MinecraftClient: the current screen, in a window 426 wide.
package net.minecraft;

public class class_310 {
    public final class_327 textRenderer = new class_327();
    public class_437 screen;

    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, 426);
    }
}
