/*
 * Contract that each game variant implements: identity and names, resource-name mapping, game
 * length, shop stock per Shop, questions per Location, and the win/lose threshold.
 */
package de.norsarix.datingsim.variant.generic;

import de.norsarix.datingsim.data.Location;
import de.norsarix.datingsim.data.Question;
import de.norsarix.datingsim.data.ShopItem;

import java.util.List;

public interface DSVariation {

  DatingSimVariant getVariant();

  String getGameName();

  String getCharacterName();

  String getResource(String resourceName);

  String getGenericResource(String resourceName);

  int getTotalDays();

  List<ShopItem> getShopItems(Shop shop);

  List<Question> getQuestions(Location location);

  int getWinLoseThreshold();
}
