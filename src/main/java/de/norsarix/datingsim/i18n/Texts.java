/*
 * Holds the game's English display text as public static fields: menu labels, the credits and
 * how-to pages, location names, the shop owners' lines, gift and end-of-day reactions, the ending
 * messages and the two ending conversations. The class has no behaviour, and other classes read
 * the fields by name. Because no field is final, any code can overwrite a value at runtime, and
 * every later reader then sees the new value. Fields form families that share a prefix and differ
 * by a numeric or tier suffix, so renaming a field breaks each reader that uses that name.
 */
package de.norsarix.datingsim.i18n;

public class Texts {
	/**
	 * The '\n' escapes are the only line breaks in this text, and the lines holding just a space
	 * act as blank spacer lines between paragraphs.
	 */
	public static String	credits = "Idea, original game, music, texts and graphics by Sam Example\n(I miss oldgame.example)\n \nDeveloped for Android by Example Studio.\n \nDevelopment time: 17 hours (w/o Testing and PlayStore)\nTime to Market: 4 business days\n \n \nLegal notice:\n'Bishoujo Senshi Sailor Moon'\nCopyright Naoko Takeuchi/PNP, Toei Animation\nAll copyrights belong to their respective owners.";
	public static String	back = "Back";
	public static String	day = "Day";
	public static String	money = "Money";
	public static String	of = "of";
	public static String	playername = "You";
	public static String	sound = "Sound";
	public static String	volume = "Volume";
	public static String	on = "On";
	public static String	off = "Off";
	/**
	 * As with the credits, the line breaks are fixed inside the string, so changed wording keeps
	 * exactly the breaks its escapes give it.
	 */
	public static String	howto = "The goal of the game is to win love of Hotaru Tomoe by asking\nher out on dates and giving her gifts. You have 20 days with\none possible date per day. Answers selected during dialogues on\ndates will eventually affect Hotaru's feelings (i.e., \"correct\"\nanswers will raise \"intimacy level\" and \"wrong\" answers will\nreduce it). You can go shopping for gifts any time during the\ngame. Once you have a gift, you can give it to Hotaru during\nany date. Day 21 is the last one, the ending depends on your\nactions.";
	
	/**
	 * Location names run from 0 to 10. In SelectDateLocationInput, the region comments for stage
	 * indices 0 to 9 match location0_name through location9_name in order, and that class has no
	 * touch region for index 10.
	 */
	public static String location0_name = "Arcade";
	public static String location1_name = "Once Upon";
	public static String location2_name = "Toy Store";
	public static String location3_name = "Library";
	public static String location4_name = "Ocearium";
	public static String location5_name = "TA School";
	public static String location6_name = "Old House";
	public static String location7_name = "Road";
	public static String location8_name = "Mog Mog";
	public static String location9_name = "Hikawa";
	public static String location10_name = "Hotaru's House";
	
	/**
	 * The three shops, prefixed fruitparlor, hikawa and osap, each define the same six suffixes:
	 * name, welcome, alreadyown, tooexpensive, invfull and thanks.
	 */
	public static String shopowner_fruitparlor_name = "";
	public static String shopowner_fruitparlor_welcome = "Welcome!";
	public static String shopowner_fruitparlor_alreadyown = "I\'m sorry, but you already own this.";
	public static String shopowner_fruitparlor_tooexpensive = "You do not have enough money.";
	public static String shopowner_fruitparlor_invfull = "I\'m sorry, but your inventory is full.";
	public static String shopowner_fruitparlor_thanks = "Very well, thank you!";

	public static String shopowner_hikawa_name = "Grandfather";
	public static String shopowner_hikawa_welcome = "Hello. How can I help you?";
	public static String shopowner_hikawa_alreadyown = "You already own this.";
	public static String shopowner_hikawa_tooexpensive = "Sorry, you don\'t have enough money.";
	public static String shopowner_hikawa_invfull = "Your inventory is full.";
	public static String shopowner_hikawa_thanks = "Thank you for your purchase.";

	public static String shopowner_osap_name = "Naru\'s Mother";
	public static String shopowner_osap_welcome = "Hi! May I help you?";
	public static String shopowner_osap_alreadyown = "Sorry, you already own this.";
	public static String shopowner_osap_tooexpensive = "Sorry, you cannot afford this.";
	public static String shopowner_osap_invfull = "Sorry, your inventory is full.";
	public static String shopowner_osap_thanks = "Thanks for shopping!";
	
	/**
	 * Gift lines are numbered in sequence: giftdialog0 and giftdialog1 hold three variants each,
	 * giftdialog2 is a single narration line, and giftdialog3 has four tiers with three, two, two
	 * and two variants.
	 */
	public static String[] giftdialog0 = new String[] { "I have something for you.", "I want to give you something.", "I have a present for you." };
	public static String[] giftdialog1 = new String[] { "I wonder what it is!", "What is it?", "I wonder what you\'re going to give me." };
	/**
	 * The %s is a format placeholder that needs exactly one argument from String.format-style
	 * formatting; shown unformatted, it prints literally.
	 */
	public static String giftdialog2 = "You give her \'%s\'.";
	public static String[] giftdialog3_great = new String[] { "That\'s what I was dreaming of! Thank you!", "Wow! I really wanted this.", "You are so kind!" };
	public static String[] giftdialog3_good = new String[] { "Arigato!", "This is really wonderful. Thank you." };
	public static String[] giftdialog3_medium = new String[] { "I\'ll accept it.", "Thank you. I\'ll accept it." };
	public static String[] giftdialog3_bad = new String[] { "What!? Are you teasing me?", "Are you making fun of me?" };
	
	/**
	 * The character's closing line of a date, chosen by the day's score.
	 */
	public static String endday_good = "Today was really wonderful. Thank you for everything!";
	public static String endday_medium = "It was a nice day. See you tomorrow.";
	public static String endday_bad = "I think I should go home now...";
	
	/**
	 * The win and lose strings each take one %d, so the score passed to String.format must be an
	 * integer type, because a float throws IllegalFormatConversionException. The '#' characters
	 * are stored as they are, unlike the '\n' escapes used in credits and howto.
	 */
	public static String win = "Congratulations! You have completed the game successfully and won love of Hotaru.# #Your score is %d.";
	public static String lose = "You have completed the game but you were unable to win love of Hotaru. You have became friends though.# #Your score is %d.";
	public static String letter_win = "*Reading a letter*# #Connichiwa! Do you have some free time today? I have something I must tell you... Could we meet near my house? # #Hota-chan.";
	public static String letter_lose = "*Reading a letter*# #Hi! Sorry for calling you out. But I have something I must tell you... Could we meet today?# #Hotaru.";
	/**
	 * Each ending conversation is split into one field per line, letter_win_dialog0 to 12 and
	 * letter_lose_dialog0 to 5, and the suffix numbers them in sequence.
	 */
	public static String letter_win_dialog0 = "Ho... Hotaru...";
	public static String letter_win_dialog1 = "Sorry for the incovivience...";
	public static String letter_win_dialog2 = "It\'s okay. I wasn\'t busy or anything.";
	public static String letter_win_dialog3 = "I wrote the letter to you because there\'s something I must tell you... Actually, I was going to explain this to you in the letter, but then I decided to tell you in person...";
	public static String letter_win_dialog4 = "Really?";
	public static String letter_win_dialog5 = "I don\'t know if it\'s because of my poor health or my liking of reading books that resulted in a lack of friends...";
	public static String letter_win_dialog6 = "I always get mad at myself for not having enough courage to express my true feelings... but, today, I want to change this.";
	public static String letter_win_dialog7 = "...";
	public static String letter_win_dialog8 = "I don\'t want the time we spent together to become only a memory... Thus, I summoned all my courage to tell you that...";
	public static String letter_win_dialog9 = "That you are the one I love the most in this world...";
	public static String letter_win_dialog10 = "To tell the truth, I feel the same to Hotaru too...";
	public static String letter_win_dialog11 = "Really? I\'m happy to hear that!";
	public static String letter_win_dialog12 = "I\'m so glad I have been able to summon up my courage to say you about my feelings...";
	public static String letter_lose_dialog0 = "I\'m sorry for calling you out... You probably was busy...";
	public static String letter_lose_dialog1 = "That\'s okay. What did you want to tell me?";
	public static String letter_lose_dialog2 = "I want to thank you for all the time we spend together...";
	/**
	 * This text is identical to letter_win_dialog5 but is a separate field, so editing one leaves
	 * the other unchanged.
	 */
	public static String letter_lose_dialog3 = "I don\'t know if it\'s because of my poor health or my liking of reading books that resulted in a lack of friends...";
	public static String letter_lose_dialog4 = "You have become the one I can always rely upon, who is always near me when I need support.";
	public static String letter_lose_dialog5 = "I\'m very glad that we became friends.";
}
