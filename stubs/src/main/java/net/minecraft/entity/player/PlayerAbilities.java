// Stand-in for Minecraft's net.minecraft.entity.player.PlayerAbilities: plain, holding only what the mod uses.
package net.minecraft.entity.player;

public class PlayerAbilities {
    public boolean field_75098_d;
}
