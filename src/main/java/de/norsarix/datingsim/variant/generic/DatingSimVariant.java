/*
 * Lists the game variants; createGameInstance builds the matching DSVariation, but only SATURN
 * yields an instance and the others get null.
 */
package de.norsarix.datingsim.variant.generic;

import de.norsarix.datingsim.variant.saturn.Saturn;

public enum DatingSimVariant {
  USAGI, SATURN, VENUS, MARS;

  public DSVariation createGameInstance() {
    switch (this) {
      case USAGI:
        return null;
      case SATURN:
        return new Saturn();
      default:
        return null;
    }
  }

}
