/*
 * An empty public class that declares no fields, methods or constructors.
 */
package com.weltera.aquafina.init;

public class ModSoundEventTypes {
}
