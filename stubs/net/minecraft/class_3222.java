// Stand-in for Minecraft's online player.
package net.minecraft;

public record class_3222(String name) {

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println("<" + name + "> " + message.text());
    }
}
