// Stand-in for Minecraft's scoreboard team.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;

public class class_268 {

    /**
     * Keeps duplicate names, unlike Minecraft's set.
     */
    private final Collection<String> members = new ArrayList<>();

    public Collection<String> method_1204() {
        return members;
    }
}
