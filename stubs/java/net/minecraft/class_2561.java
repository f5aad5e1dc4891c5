// Stand-in for Minecraft's Text: a string and its style.
package net.minecraft;

import java.util.function.UnaryOperator;

/**
 * Lacks Minecraft's siblings, so copies keep only string and style.
 */
public class class_2561 {
    public final String string;
    public class_2583 style = class_2583.field_24360;

    private class_2561(String string) { this.string = string; }

    public static class_2561 method_43470(String string) { return new class_2561(string); }
    public class_2561 method_27661() { return new class_2561(string).method_10862(style); }
    public class_2561 method_10862(class_2583 style) { this.style = style; return this; }
    public class_2561 method_27694(UnaryOperator<class_2583> styler) { return method_10862(styler.apply(style)); }
}
