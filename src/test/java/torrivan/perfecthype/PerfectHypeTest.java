/*
 * Runs the plugin end to end inside the stub server. Each test feeds command lines as standard
 * input and captures everything printed, then checks that text or the config.yml the plugin wrote
 * into a temporary plugins folder.
 */
package torrivan.perfecthype;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.Map;
import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

class PerfectHypeTest {
    @TempDir
    Path plugins;

    String run(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The joined lines become the server's console input. Standard output is swapped so that
        // chat, particle and drop lines can be searched.
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(out, true));
        Bukkit.main(new String[] {"target/classes", plugins.toString()});
        return out.toString();
    }

    Map<String, Map<String, Object>> config() throws IOException { return new Yaml().load(Files.readString(plugins.resolve("PerfectHype/config.yml"))); }

    @Test
    void enableWritesTheConfig() throws Exception {
        assertTrue(run().contains("Plugin enable"));
        assertEquals("&cGive a name", config().get("messages").get("error"));
    }

    @Test
    void hypesetSavesTheBlockThePlayerStandsIn() throws Exception {
        assertTrue(run("tp 10.7 65 -3.2", "/hypeset spawn").contains("[Steve] Block spawn is set"));
        // Flooring turns x 10.7 into 10 and z -3.2 into -4, and y stays at 65.
        assertEquals(Map.of("x", 10, "y", 65, "z", -4, "world", "world"), config().get("blocks").get("spawn"));
    }

    @Test
    void hypeCirclesTheBlockThenDropsDiamondsThatVanish() throws Exception {
        String out = run("tp 10.7 65 -3.2", "/hypeset spawn", "/hype spawn");
        // split yields one more piece than there are matches, so 111 means 110 REDSTONE lines.
        assertEquals(111, out.split("REDSTONE").length);
        assertTrue(out.contains("green=255, blue=255], size=1.0] at world 11.48 66.20 -3.30"));
        // The diamonds land at block (10, 65, -4) shifted by 0.5, 1 and 0.5. All ten are removed
        // before a closing message that begins with §c-.
        assertTrue(out.matches("(?s).*REDSTONE[^\n]*\n(dropped ItemStack\\[type=DIAMOND] at world 10.50 66.00 -3.50\n){10}(removed .*\n){10}§c-.*"));
        // The scheduler is static, so an empty task list shows that nothing was still pending
        // after the last line's 100 ticks.
        assertTrue(Bukkit.getScheduler().tasks.isEmpty());
    }

    @Test
    void mistakesGetTheirAnswers() throws Exception {
        // Lines without a slash come from the console, and lines with one come from Steve.
        assertTrue(run("hypeset spawn", "hype spawn", "/hypeset", "/hype", "/hype nowhere")
                .contains("[Console] §cOnly players can do this\n".repeat(2) + "[Steve] §cGive a name\n".repeat(2) + "[Steve] There is no such argument\n"));
    }
}
