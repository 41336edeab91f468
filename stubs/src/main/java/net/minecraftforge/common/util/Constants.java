// Stand-in for Forge's net.minecraftforge.common.util.Constants: plain, holding only what the mod uses.
package net.minecraftforge.common.util;

public class Constants {
    public static class NBT {
        public static final int TAG_INT = 3;
    }

    public static class BlockFlags {
        public static final int BLOCK_UPDATE = 2;
    }
}
