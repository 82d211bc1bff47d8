/*
 * Each server tick, this looks up the "runners" and "hunters" teams and counts members whose name
 * lookup returns a player. On each change between "a team has none" and "both have some", it runs
 * a datapack disable or enable command and broadcasts a message. Static fields hold the server
 * captured from the tick callback, two flags that latch the current state, and a tick counter that
 * drives a repeating paused reminder.
 */
package com.example.manhuntpause;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2561;
import net.minecraft.class_268;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class ManhuntPauseMod implements ModInitializer {

    private static MinecraftServer server;
    private static boolean gamePausedDueToPlayers = false;
    private static boolean huntStarted = false;
    private static int tickCounter = 0;
    /**
     * Equals 6000 ticks, so the reminder fires on ticks 6000, 12000 and so on.
     */
    private static final int TICKS_PER_5_MIN = 20 * 60 * 5; // 5 minutes

    @Override
    public void onInitialize() {
        ServerTickEvents.END_SERVER_TICK.register(currentServer -> {
            // The helper methods read this static field, so it must be set before they run.
            server = currentServer;
            // Counts every tick, even when the teams are missing.
            tickCounter++;

            handleTeamCheck();

            if (tickCounter >= TICKS_PER_5_MIN) {
                tickCounter = 0;
                broadcastNotEnoughPlayersReminder();
            }
        });
    }

    private void handleTeamCheck() {
        if (server == null) return;

        // Get teams from scoreboard
        class_268 runnersTeam = server.method_3845().method_1153("runners");
        class_268 huntersTeam = server.method_3845().method_1153("hunters");

        // With either team missing, neither flag changes and no command runs.
        if (runnersTeam == null || huntersTeam == null) {
            // Teams not found, do nothing
            return;
        }

        Set<String> onlineRunners = getOnlineTeamMembers(runnersTeam);
        Set<String> onlineHunters = getOnlineTeamMembers(huntersTeam);

        // For example, two runners and zero hunters found makes the hunters set empty, so the game
        // pauses.
        if (onlineRunners.isEmpty() || onlineHunters.isEmpty()) {
            // The flags make each command run once per transition, and clearing huntStarted lets
            // the start fire again once both teams have players.
            if (!gamePausedDueToPlayers) {
                triggerPause();
                gamePausedDueToPlayers = true;
                huntStarted = false;
            }
        } else {
            if (!huntStarted) {
                triggerStartHunt();
                huntStarted = true;
                gamePausedDueToPlayers = false;
            }
        }
    }

    /**
     * Returns the member names whose lookup gives a non-null player.
     */
    private Set<String> getOnlineTeamMembers(class_268 team) {
        Set<String> online = new HashSet<>();
        Collection<String> members = team.method_1204();
        for (String name : members) {
            class_3222 player = server.method_3760().method_14566(name); // look up by player name
            if (player != null) {
                online.add(name);
            }
        }
        return online;
    }

    private void triggerPause() {
        // The command and the message are handed to server.execute together, so the message
        // follows the command.
        server.execute(() -> {
            server.method_3734().method_44252(
                    server.method_3739(),
                    "datapack disable \"file/Manhunt.zip\""
            );
            broadcast("§c[Manhunt] Not enough players, game paused.");
        });
    }

    private void triggerStartHunt() {
        server.execute(() -> {
            server.method_3734().method_44252(
                    server.method_3739(),
                    "datapack enable \"file/Manhunt.zip\""
            );
            broadcast("§a[Manhunt] Starting hunt!");
        });
    }

    private void broadcast(String msg) {
        server.method_3760().method_14571().forEach(player ->
                player.method_7353(class_2561.method_43470(msg), false)
        );
        // The same text is also passed once to method_43496.
        server.method_43496(class_2561.method_43470(msg));
    }

    /**
     * Rechecks the teams instead of reading gamePausedDueToPlayers, and stays silent when either
     * team is missing.
     */
    private void broadcastNotEnoughPlayersReminder() {
        class_268 runnersTeam = server.method_3845().method_1153("runners");
        class_268 huntersTeam = server.method_3845().method_1153("hunters");

        if (runnersTeam == null || huntersTeam == null) return;

        Set<String> onlineRunners = getOnlineTeamMembers(runnersTeam);
        Set<String> onlineHunters = getOnlineTeamMembers(huntersTeam);

        if (onlineRunners.isEmpty() || onlineHunters.isEmpty()) {
            broadcast("§c[Manhunt] Not enough players, game paused.");
        }
    }
}
