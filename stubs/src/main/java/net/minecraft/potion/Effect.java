// Stand-in for Minecraft's net.minecraft.potion.Effect: plain, holding only what the mod uses.
package net.minecraft.potion;

public class Effect {
    private final String name;

    protected Effect(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
