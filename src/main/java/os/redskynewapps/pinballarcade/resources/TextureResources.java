/*
 * Declares an empty class with no fields or methods.
 */
package os.redskynewapps.pinballarcade.resources;

public class TextureResources {
}
