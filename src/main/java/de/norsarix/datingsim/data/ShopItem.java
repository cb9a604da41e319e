/*
 * Immutable shop entry with an id, a name, a price and an impact number.
 */
package de.norsarix.datingsim.data;

public class ShopItem {

	private int id;
	private String name;
	private int price;
	
	private int impact;

	public ShopItem(int id, String name, int price, int impact) {
		super();
		this.id = id;
		this.name = name;
		this.price = price;
		this.impact = impact;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getPrice() {
		return price;
	}

	public int getImpact() {
		return impact;
	}
	
	
}
