// Stand-in for the Minecraft server; main loads the mod and reads console words.
package net.minecraft.server;

import java.util.Scanner;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_268;
import net.minecraft.class_2995;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {

    private final class_2995 scoreboard = new class_2995();
    private final class_3324 playerList = new class_3324();

    public class_2995 method_3845() {
        return scoreboard;
    }

    public class_3324 method_3760() {
        return playerList;
    }

    public class_2170 method_3734() {
        return new class_2170();
    }

    public class_2168 method_3739() {
        return new class_2168();
    }

    public void method_43496(class_2561 message) {
        System.out.println("[Server] " + message.text());
    }

    public void execute(Runnable task) {
        task.run();
    }

    public static void main(String[] args) throws Exception {
        // Unlike the real server, which Fabric Loader starts, this pulls the class listed under
        // "main" in fabric.mod.json with a regex and constructs it directly.
        String entrypoint = new String(MinecraftServer.class.getResourceAsStream("/fabric.mod.json").readAllBytes()).replaceAll("(?s).*\"main\": \\[\"([^\"]+)\".*", "$1");
        ((ModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitialize();
        MinecraftServer server = new MinecraftServer();
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            switch (in.next()) {
                case "team" -> server.scoreboard.computeIfAbsent(in.next(), name -> new class_268()).method_1204().add(in.next());
                case "join" -> server.playerList.computeIfAbsent(in.next(), class_3222::new);
                case "leave" -> server.playerList.remove(in.next());
                // A tick here only runs the registered end-tick listeners; no world is simulated.
                case "tick" -> {
                    for (int i = in.nextInt(); i > 0; i--) {
                        ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.onEndTick(server));
                    }
                }
            }
        }
    }
}
