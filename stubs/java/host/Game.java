// Stand-in for Minecraft and Mod Menu: plays the player's input on the mod's config screen.
package host;

import com.google.gson.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.*;

public class Game {
    public static void main(JsonObject mod, String[] input) throws Exception {
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Entries must name classes with a public no-argument constructor; Fabric Loader also
        // accepts member references such as Class::method.
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(entrypoint)).onInitializeClient();
        class_310 client = new class_310();
        class_437 title = new TitleScreen();
        client.method_1507(title);
        draw(client);
        client.method_1507(((ModMenuApi) create(entrypoints.getAsJsonArray("modmenu").get(0))).getModConfigScreenFactory().create(title));
        draw(client);
        int typed = 0;
        for (class_339 widget : client.screen.children) if (widget instanceof class_342 field) field.method_1852(input[typed++]);
        draw(client);
        for (class_339 widget : client.screen.children) {
            if (widget instanceof class_4185 button && button.method_25369().string.equals(input[3])) button.press();
        }
        draw(client);
    }

    private static Object create(JsonElement entrypoint) throws Exception {
        return Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
    }

    private static void draw(class_310 client) {
        System.out.println("screen " + client.screen.getClass().getSimpleName());
        client.screen.method_25394(new class_332(), 0, 0, 0);
    }

    static class TitleScreen extends class_437 {
        private final class_8519 splash = new class_8519("Sapphire!");

        TitleScreen() { super(class_2561.method_43470("Minecraft")); }

        @Override
        protected void method_25426() {
            method_37063(class_4185.method_46430(class_2561.method_43470("Singleplayer"), b -> {}).method_46434(113, 100, 200, 20).method_46431());
            method_37063(class_4185.method_46430(class_2561.method_43470("Realms"), b -> {}).method_46434(113, 124, 200, 20).method_46431()).field_22763 = false;
        }

        @Override
        public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
            super.method_25394(context, mouseX, mouseY, delta);
            splash.method_51453(context, field_22789, field_22793, 255);
        }
    }
}
