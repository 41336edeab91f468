// Stand-in for Forge's net.minecraftforge.eventbus.api.Event: plain, holding only what the mod uses.
package net.minecraftforge.eventbus.api;

public class Event {
}
