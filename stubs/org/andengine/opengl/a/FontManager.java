// Stand-in for the game engine: font manager. Holds nothing.
package org.andengine.opengl.a;

public class FontManager {
}
