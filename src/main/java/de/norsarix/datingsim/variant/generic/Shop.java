/*
 * Fixed set of shops, each tying a background image file name to its owner's name and five owner
 * lines from Texts: welcome, too expensive, thanks, item already owned, and inventory full. The
 * values are set once in the constructor and read only through getters. Variants use the shop
 * constant as the key in getShopItems to choose its stock.
 */
package de.norsarix.datingsim.variant.generic;

import de.norsarix.datingsim.i18n.Texts;

public enum Shop {
  HIKAWA("shop_hikawa.png", Texts.shopowner_hikawa_name, Texts.shopowner_hikawa_welcome,
      Texts.shopowner_hikawa_tooexpensive, Texts.shopowner_hikawa_thanks,
      Texts.shopowner_hikawa_alreadyown, Texts.shopowner_hikawa_invfull),

  OSAP("shop_osap.png", Texts.shopowner_osap_name, Texts.shopowner_osap_welcome,
      Texts.shopowner_osap_tooexpensive, Texts.shopowner_osap_thanks, Texts.shopowner_osap_alreadyown,
      Texts.shopowner_osap_invfull),

  FRUIT_PARLOR("shop_fruitparlor.png", Texts.shopowner_fruitparlor_name,
      Texts.shopowner_fruitparlor_welcome, Texts.shopowner_fruitparlor_tooexpensive,
      Texts.shopowner_fruitparlor_thanks, Texts.shopowner_fruitparlor_alreadyown,
      Texts.shopowner_fruitparlor_invfull);

  private String backgroundImage;
  private String ownerName;
  private String textWelcome;
  private String textTooExpensive;
  private String textThanks;
  private String textAlreadyInInventory;
  private String textInventoryFull;

  /**
   * Argument order must match the constant declarations above: image, owner name, then the
   * welcome, too-expensive, thanks, already-owned and inventory-full texts; swapping two strings
   * would show the wrong line without any error.
   */
  private Shop(String backgroundImage, String ownerName, String textWelcome,
      String textTooExpensive, String textThanks, String textAlreadyInInventory, String textInventoryFull) {
    this.backgroundImage = backgroundImage;
    this.ownerName = ownerName;
    this.textWelcome = textWelcome;
    this.textTooExpensive = textTooExpensive;
    this.textThanks = textThanks;
    this.textAlreadyInInventory = textAlreadyInInventory;
    this.textInventoryFull = textInventoryFull;
  }

  public String getOwnerName() {
    return ownerName;
  }

  public String getTextWelcome() {
    return textWelcome;
  }

  public String getTextTooExpensive() {
    return textTooExpensive;
  }

  public String getTextThanks() {
    return textThanks;
  }

  public String getBackgroundImage() {
    return backgroundImage;
  }

  public String getTextInventoryFull() {
    return textInventoryFull;
  }

  public String getTextAlreadyInInventory() {
    return textAlreadyInInventory;
  }
}
