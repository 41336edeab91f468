// Stand-in for Forge's net.minecraftforge.eventbus.api.EventPriority: plain, holding only what the mod uses.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    HIGHEST,
    HIGH,
    NORMAL,
    LOW,
    LOWEST
}
