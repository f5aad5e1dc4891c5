// Stand-in for Minecraft's SplashTextRenderer.
package net.minecraft;

public class class_8519 {
    private final String splash;

    public class_8519(String splash) { this.splash = splash; }

    public void method_51453(class_332 context, int screenWidth, class_327 textRenderer, int alpha) {
        // Drawn without Minecraft's rotation and pulsing scale.
        new class_12225(context).method_75767(class_11735.CENTER, screenWidth / 2 + 90, 70,
                new class_12225.class_12227(alpha << 24 | 0xFFFF00), class_2561.method_43470(splash));
    }
}
