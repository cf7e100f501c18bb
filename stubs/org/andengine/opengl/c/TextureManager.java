// Stand-in for the game engine: texture manager. Holds nothing.
package org.andengine.opengl.c;

public class TextureManager {
}
