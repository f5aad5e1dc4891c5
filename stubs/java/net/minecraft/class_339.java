// Stand-in for Minecraft's ClickableWidget and its InactivityIndicatingWidget.
package net.minecraft;

public abstract class class_339 {
    public boolean field_22763 = true;
    protected final int x, y, width, height;
    protected final class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x; this.y = y; this.width = width; this.height = height; this.message = message;
    }

    public int method_46426() { return x; }
    public int method_46427() { return y; }
    public int method_25368() { return width; }
    public int method_25364() { return height; }
    public class_2561 method_25369() { return message; }

    /**
     * Draws only the message, centered in white; Minecraft's widgets also draw their own
     * background and track hover.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_27534(null, method_25369(), x + width / 2, y + (height - 8) / 2, 0xFFFFFFFF);
    }

    public abstract static class class_12230 extends class_339 {
        private final class_2561 inactiveMessage;

        protected class_12230(int x, int y, int width, int height, class_2561 message) {
            super(x, y, width, height, message);
            inactiveMessage = method_75800(message);
        }

        public static class_2561 method_75800(class_2561 text) {
            return text.method_27661().method_10862(class_2583.field_24360.method_36139(0xA0A0A0));
        }

        @Override
        public class_2561 method_25369() { return field_22763 ? message : inactiveMessage; }
    }
}
