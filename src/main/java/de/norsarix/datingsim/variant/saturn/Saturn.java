/*
 * Sailor Saturn variant of the game, holding fixed settings: name, character, a 20-day length and
 * a 300 threshold. It finds variant-specific resources by prefixing file names. Shop stock is
 * rebuilt as a new list on each call, and questions come from one SaturnQuestions instance kept
 * for the object's lifetime.
 */
package de.norsarix.datingsim.variant.saturn;

import de.norsarix.datingsim.data.Location;
import de.norsarix.datingsim.data.Question;
import de.norsarix.datingsim.data.ShopItem;
import de.norsarix.datingsim.variant.generic.DSVariation;
import de.norsarix.datingsim.variant.generic.DatingSimVariant;
import de.norsarix.datingsim.variant.generic.Questions;
import de.norsarix.datingsim.variant.generic.Shop;

import java.util.ArrayList;
import java.util.List;

public class Saturn implements DSVariation {

  private DatingSimVariant variant = DatingSimVariant.SATURN;
  private String gameName = "Sailor Saturn Dating Simulator";
  private String characterName = "Hotaru";
  private String filenamePrefix = "saturn_";
  private Questions questions = new SaturnQuestions();
  private int totalDays = 20;
  private int winLoseThreshold = 300;

  @Override
  public DatingSimVariant getVariant() {
    return variant;
  }

  @Override
  public String getGameName() {
    return gameName;
  }

  @Override
  public String getCharacterName() {
    return characterName;
  }

  @Override
  public String getResource(String resourceName) {
    // Adds the variant prefix, so "bg.png" becomes "saturn_bg.png"; getGenericResource below
    // returns names unchanged for shared assets.
    return filenamePrefix + resourceName;
  }

  @Override
  public int getTotalDays() {
    return totalDays;
  }

  @Override
  public List<ShopItem> getShopItems(Shop shop) {
    // A fresh list on each call, so callers may change it; FRUIT_PARLOR and null match neither
    // branch and get an empty list.
    List<ShopItem> list = new ArrayList<>();

    // Hikawa items use ids in the 100s, OSAP items ids in the 200s.
    if (shop == Shop.HIKAWA) {
      list.add(new ShopItem(100, "Lucky Charm", 6000, 3));
      list.add(new ShopItem(101, "Love Amulet", 14000, -7));
      list.add(new ShopItem(102, "G.Grades Charm", 8000, 8));
      list.add(new ShopItem(103, "Guarding Charm", 11000, 7));
    }

    if (shop == Shop.OSAP) {
      list.add(new ShopItem(200, "Silv. Earrings", 19000, 5));
      list.add(new ShopItem(201, "Gold. Earrings", 23000, 10));
      list.add(new ShopItem(202, "Amber Earrings", 15000, 0));
      list.add(new ShopItem(203, "Lapis Earrings", 9000, 3));
      list.add(new ShopItem(204, "Cute Earrings", 14000, 11));
      list.add(new ShopItem(205, "Diam. Ring", 65000, 4));
      list.add(new ShopItem(206, "Silv. Necklace", 45000, 15));
    }

    return list;
  }

  @Override
  public List<Question> getQuestions(Location location) {
    // The location argument is not used; each call returns one random question per question file.
    return questions.get10Questions();
  }

  @Override
  public int getWinLoseThreshold() {
    return winLoseThreshold;
  }

  @Override
  public String getGenericResource(String resourceName) {
    return resourceName;
  }
}
