/*
 * Fixed set of game locations, each pairing a numeric id with a display name and a background
 * image file name. Callers go from a stored id back to the constant with getById.
 */
package de.norsarix.datingsim.data;

import de.norsarix.datingsim.i18n.Texts;

public enum Location {

	/**
	 * Ids run 0 to 10 without gaps and match the order of declaration.
	 */
	ARCADE(0, Texts.location0_name, "loc0.jpg"),
	ONCE_UPON(1, Texts.location1_name, "loc1.jpg"),
	TOY_STORE(2, Texts.location2_name, "loc2.jpg"),
	LIBRARY(3, Texts.location3_name, "loc3.jpg"),
	OCEARIUM(4, Texts.location4_name, "loc4.jpg"),
	TA_SCHOOL(5, Texts.location5_name,"loc5.jpg"),
	OLD_HOUSE(6, Texts.location6_name,"loc6.jpg"),
	ROAD(7, Texts.location7_name,"loc7.jpg"),
	MOG_MOG(8, Texts.location8_name,"loc8.jpg"),
	HIKAWA(9, Texts.location9_name,"loc9.jpg"),
	CHARACTER_HOUSE(10, Texts.location10_name,"loc10.jpg");

	private int id;
	private String name;
	private String backgroundImage;
	
	private Location(int id, String name, String backgroundImage) {
		this.id = id;
		this.name = name;
		this.backgroundImage = backgroundImage;
	}
	
	/**
	 * Scans values() in a linear search and returns null for an id no constant has, such as 11 or
	 * -1, so callers must check the result.
	 */
	public static Location getById(int id) {
		for(Location loc : values()) {
			if (loc.id == id) {
				return loc;
			}
		}
		return null;
	}

	public int getId() {
		return id;
	}

	public String getBackgroundImage() {
		return backgroundImage;
	}

	public String getName() {
		return name;
	}
	
	
	
}
