/*
 * Drives the stub server's console loop with a scripted word stream and checks the exact text the
 * mod prints. Standard input and output are swapped before main runs, so player messages, server
 * broadcasts and echoed commands all reach one buffer in the order they happen.
 */
package com.example.manhuntpause;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.server.MinecraftServer;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ManhuntPauseModTest {

    @Test
    public void pausesStartsAndRemindsAsPlayersComeAndGo() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Both teams are filled and both players join before the two ticks that start the hunt.
        // After bob leaves, the 11995 ticks must give exactly two paused messages, each sent to
        // ann and to the console.
        System.setIn(new ByteArrayInputStream("tick 1 team runners ann tick 1 team hunters bob join ann join bob tick 2 leave bob tick 11995".getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        MinecraftServer.main(new String[0]);
        String start = "§a[Manhunt] Starting hunt!\n";
        String paused = "§c[Manhunt] Not enough players, game paused.\n";
        assertEquals("/datapack enable \"file/Manhunt.zip\"\n<ann> " + start + "<bob> " + start + "[Server] " + start
                + "/datapack disable \"file/Manhunt.zip\"\n" + ("<ann> " + paused + "[Server] " + paused).repeat(2), out.toString("UTF-8"));
    }
}
