/*
 * Holds process-wide static maps from integer keys to BodyElements: one general map, plus one each
 * for the coin, turntable, classic and christmas tables.
 */
package os.redskynewapps.pinballarcade;

import java.util.HashMap;
import java.util.Map;

import os.redskynewapps.pinballarcade.Objects.BodyElements;

public class BodyToElementsMap {

    /**
     * This map is public, static and mutable, so every user shares and changes the same instance.
     */
    public static Map<Integer, BodyElements> bodyToElements = new HashMap<Integer, BodyElements>();

    public static Map<Integer, BodyElements> coin_body_to_elements = new HashMap<Integer, BodyElements>();
    public static Map<Integer, BodyElements> turntable_body_to_elements = new HashMap<Integer, BodyElements>();
    public static Map<Integer, BodyElements> classic_body_to_elements = new HashMap<Integer, BodyElements>();
    public static Map<Integer, BodyElements> christmas_body_to_elements = new HashMap<Integer, BodyElements>();

}
