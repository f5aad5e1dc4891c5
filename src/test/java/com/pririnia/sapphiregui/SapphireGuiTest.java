/*
 * Runs host.Loader in a separate JVM with this test's class path, a temporary working directory,
 * three color codes and a button label, then checks the printed draw lines and whether
 * config/sapphiregui.json appears. Each run prints the title screen, the config screen before and
 * after typing, and the screen the button leads to. Runs within one test share the directory, so a
 * later start sees what an earlier one saved.
 */
package com.pririnia.sapphiregui;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.ProcessBuilder.Redirect;
import java.nio.file.*;
import java.util.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Starts the mod in the stand-in host, as the README's start command does. */
class SapphireGuiTest {
    /**
     * 213 is the button center 113 + 200 / 2, 106 and 130 are each button's y + (20 - 8) / 2, and
     * the splash sits at 426 / 2 + 90, 70.
     */
    static final String SAVED_TITLE = "screen TitleScreen\ntext \"Singleplayer\" #FF00FF00 at 213,106\n"
            + "text \"Realms\" #FF808080 at 213,130\ntext \"Sapphire!\" #FF123456 at 303,70\n";

    @TempDir
    Path dir;

    /**
     * Reads all output before waitFor so a full pipe cannot block the child; a nonzero exit fails
     * the test.
     */
    String start(String... input) throws Exception {
        List<String> command = new ArrayList<>(List.of("java", "-cp", System.getProperty("java.class.path"), "host.Loader"));
        command.addAll(List.of(input));
        Process host = new ProcessBuilder(command).directory(dir.toFile()).redirectError(Redirect.INHERIT).start();
        String out = new String(host.getInputStream().readAllBytes());
        assertEquals(0, host.waitFor());
        return out;
    }

    /**
     * Keeps everything from the last screen header on, which is the draw after the button press.
     */
    static String lastDraw(String out) { return out.substring(out.lastIndexOf("screen ")); }

    @Test
    void saveWritesAndAppliesTheColors() throws Exception {
        String out = start("#00FF00", "FF808080", " #123456 ", "Save");
        assertTrue(out.contains("#FF00FF00\nfill 321,92 341,112 #FF000000\nfill 322,93 340,111 #FF808080\n"
                + "fill 321,142 341,162 #FF000000\nfill 322,143 340,161 #FF123456\n"));
        assertEquals(SAVED_TITLE, lastDraw(out));
        // ARGB 0xFF00FF00, 0xFF808080 and 0xFF123456, as Gson writes ints.
        assertEquals("{\"activeColor\":-16711936,\"inactiveColor\":-8355712,\"splashColor\":-15584170}",
                Files.readString(dir.resolve("config/sapphiregui.json")));
    }

    @Test
    void badCodeShowsTheErrorAndSavesNothing() throws Exception {
        String last = lastDraw(start("#12345", "#808080", "#123456", "Save"));
        assertTrue(last.startsWith("screen SapphireConfigScreen"));
        assertTrue(last.contains("text \"Enter a valid hex code, like #821818\" #FFFF5555 at 213,210\n"));
        assertTrue(last.contains("fill 322,43 340,61 #FF808080\n"));
        assertFalse(Files.exists(dir.resolve("config")));
    }

    @Test
    void cancelGoesBackAndSavesNothing() throws Exception {
        assertTrue(lastDraw(start("#00FF00", "#808080", "#123456", "Cancel")).startsWith("screen TitleScreen\ntext \"Singleplayer\" #FFFFFFFF"));
        assertFalse(Files.exists(dir.resolve("config")));
    }

    @Test
    void savedColorsComeBackOnTheNextStart() throws Exception {
        start("#00FF00", "FF808080", "#123456", "Save");
        // Only the start is checked: the title with the saved colors, then the fields filled with
        // the saved codes as #RRGGBB.
        assertTrue(start("#000000", "#000000", "#000000", "Cancel").startsWith(SAVED_TITLE + "screen SapphireConfigScreen\n"
                + "text \"#00FF00\" #FFE0E0E0 at 213,48\ntext \"#808080\" #FFE0E0E0 at 213,98\ntext \"#123456\""));
    }
}
