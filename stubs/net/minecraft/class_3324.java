// Stand-in for Minecraft's player list: the online players by name.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;

public class class_3324 extends LinkedHashMap<String, class_3222> {

    public class_3222 method_14566(String name) {
        return get(name);
    }

    public List<class_3222> method_14571() {
        return List.copyOf(values());
    }
}
