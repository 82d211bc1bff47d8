// Stand-in for Minecraft's command manager.
package net.minecraft;

public class class_2170 {

    public int method_44252(class_2168 source, String command) {
        System.out.println("/" + command);
        return 1;
    }
}
