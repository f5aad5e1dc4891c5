// Stand-in for Minecraft's ButtonWidget and its builder.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 extends class_339.class_12230 {
    private final Consumer<class_4185> onPress;

    private class_4185(Builder builder) {
        super(builder.x, builder.y, builder.width, builder.height, builder.message);
        onPress = builder.onPress;
    }

    public static Builder method_46430(class_2561 message, Consumer<class_4185> onPress) { return new Builder(message, onPress); }
    /**
     * Calls the action directly, even for an inactive button; Minecraft's click handling ignores
     * inactive widgets.
     */
    public void press() { onPress.accept(this); }

    public record Builder(class_2561 message, Consumer<class_4185> onPress, int x, int y, int width, int height) {
        Builder(class_2561 message, Consumer<class_4185> onPress) { this(message, onPress, 0, 0, 150, 20); }
        public Builder method_46434(int x, int y, int width, int height) { return new Builder(message, onPress, x, y, width, height); }
        public class_4185 method_46431() { return new class_4185(this); }
    }
}
