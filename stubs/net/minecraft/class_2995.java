// Stand-in for Minecraft's scoreboard: its teams by name.
package net.minecraft;

import java.util.HashMap;

public class class_2995 extends HashMap<String, class_268> {

    public class_268 method_1153(String name) {
        return get(name);
    }
}
