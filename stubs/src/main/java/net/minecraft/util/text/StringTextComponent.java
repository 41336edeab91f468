// Stand-in for Minecraft's net.minecraft.util.text.StringTextComponent: plain, holding only what the mod uses.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
    private final String text;

    public StringTextComponent(String text) {
        this.text = text;
    }

    @Override
    public String getString() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringTextComponent && text.equals(((StringTextComponent) o).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        // Plain text only; Minecraft's toString also lists the siblings and style.
        return text;
    }
}
