package com.pririnia.sapphiregui;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/** The three text colors as ARGB, kept in config/sapphiregui.json under the game directory. */
public class SapphireConfig {
    private static final Path FILE = Path.of("config", "sapphiregui.json");

    // Minecraft's own colors, so nothing changes until the player sets others.
    public int activeColor = 0xFFFFFFFF;
    public int inactiveColor = 0xFFA0A0A0;
    public int splashColor = 0xFFFFFF00;

    public static SapphireConfig load() {
        try {
            return Files.exists(FILE) ? new Gson().fromJson(Files.readString(FILE), SapphireConfig.class) : new SapphireConfig();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, new Gson().toJson(this));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
