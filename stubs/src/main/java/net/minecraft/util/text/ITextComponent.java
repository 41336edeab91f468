// Stand-in for Minecraft's net.minecraft.util.text.ITextComponent: plain, holding only what the mod uses.
package net.minecraft.util.text;

public interface ITextComponent {
    String getString();
}
