/*
 * Runs one date as a dialog screen in one of three modes fixed in the constructor: a scripted gift
 * exchange, a scripted love-letter ending, or a run of two-option questions for the chosen
 * location. The public changeState methods swap the speaker name, text lines and character image,
 * and update draws whatever they last set. In question mode three boolean flags form the state
 * (character asks, player picks, character replies), and the impacts of the chosen options add up
 * in dailyReputation. Once wasLastEvent is set, the next advance either shows the win or lose text
 * wall or adds dailyReputation to the game and moves to the letter or the next day.
 */
package de.norsarix.datingsim.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

import de.norsarix.datingsim.GameSession;
import de.norsarix.datingsim.data.Colors;
import de.norsarix.datingsim.data.Location;
import de.norsarix.datingsim.data.Question;
import de.norsarix.datingsim.data.ShopItem;
import de.norsarix.datingsim.data.TextWallType;
import de.norsarix.datingsim.data.tools.LineSplitter;
import de.norsarix.datingsim.i18n.Texts;
import de.norsarix.datingsim.input.DateInput;

import java.util.List;
import java.util.Random;

public class DateScreen extends AbstractScreen {
    /**
     * One font and one GlyphLayout are reused for every string; the layout is re-measured with
     * setText before each draw so its width can be used to centre names.
     */
    private BitmapFont font = new BitmapFont();
    private GlyphLayout text = new GlyphLayout();

    /**
     * Question-mode state: exactly one of these three flags is true after askRandomQuestion,
     * changeStateUserRespondsOrExit's question branch or either option handler runs, and they
     * start in the asking state.
     */
    private boolean stateCharacterAsksQuestion = true;
    private boolean stateUserResponds = false;
    private boolean stateCharacterReplies = false;
    /**
     * Sum of the chosen options' impacts in question mode, or the gift's impact in gift mode; read
     * by the day-end thresholds and added to the game's reputation when a non-letter date ends.
     */
    private int dailyReputation = 0;
    /**
     * Set by the final step of each script and by askRandomQuestion once the questions run out;
     * the next changeStateUserRespondsOrExit then leaves the screen instead of advancing.
     */
    private boolean wasLastEvent = false;

    private boolean dialogMode = false; // for non-questions such as gifts
    /**
     * Index of the next script step; each proceed call runs the step that matches it and then
     * increments it.
     */
    private int dialogIdx = 0;

    private GameSession session;
    private Location location;
    private ShopItem optionalGift;
    private boolean loveLetter;
    private DateInput input;
    private SpriteBatch batch;

    private String characterName;
    private String playerName;
    private Texture bg, dialogBase, userOption, arrow;
    /**
     * Eight character images, chosen by reaction index through getCharacterByReaction.
     */
    private Texture character1, character2, character3, character4, character5, character6, character7, character8;

    /**
     * What update draws; currentQuestion is only set in question mode and supplies the option
     * texts while the player is choosing.
     */
    private Texture currentCharacter;
    private String[] characterTextLines;
    private Question currentQuestion;

    /**
     * Questions left for this date; askRandomQuestion removes from the front, so the list shrinks
     * by one per question.
     */
    private List<Question> questions;

    public DateScreen(GameSession session, Location location, ShopItem optionalGift, boolean loveLetter) {
        // Catches Android's Back and Menu keys so the system does not act on them, leaving them to
        // the input processor.
        Gdx.input.setCatchKey(Keys.BACK, true);
        Gdx.input.setCatchKey(Keys.MENU, true);

        this.session = session;
        this.location = location;
        this.optionalGift = optionalGift;
        // A gift takes precedence: the love-letter flag survives only when no gift was given, so
        // exactly one of the three branches below runs.
        this.loveLetter = optionalGift == null && loveLetter;
        this.input = new DateInput(this);
        this.batch = new SpriteBatch();

        // Starts as the dating character's name; script steps switch it to playerName and back to
        // show who is speaking.
        characterName = session.getGame().getActiveVariation().getCharacterName();
        playerName = Texts.playername;
        bg = new Texture(session.getGenericResource(location.getBackgroundImage()));
        dialogBase = new Texture(session.getGenericResource("dialog_base.png"));
        userOption = new Texture(session.getGenericResource("user_option.png"));
        arrow = new Texture(session.getGenericResource("arrow.png"));

        character1 = new Texture(session.getResource("char1.png"));
        character2 = new Texture(session.getResource("char2.png"));
        character3 = new Texture(session.getResource("char3.png"));
        character4 = new Texture(session.getResource("char4.png"));
        character5 = new Texture(session.getResource("char5.png"));
        character6 = new Texture(session.getResource("char6.png"));
        character7 = new Texture(session.getResource("char7.png"));
        character8 = new Texture(session.getResource("char8.png"));

        // Each branch prepares the first text and image, so currentCharacter and
        // characterTextLines are set before the first update draws them.
        if (optionalGift != null) {
            this.dialogMode = true;
            proceedGiftDialog();
        } else if (loveLetter) {
            this.dialogMode = true;
            proceedLoveLetterDialog();
        } else {
            this.questions = session.getGame().getActiveVariation().getQuestions(location);
            askRandomQuestion();
        }
    }

    private String[] split(String s) {
        return LineSplitter.getInstance().splitToMaxLength(s, 500);
    }

    /**
     * Love-letter ending, one step per call: the win script has steps 0 to 12, the lose script 0
     * to 5, and isWin is checked on every call. A step that sets no name or image keeps the
     * previous one; for example, win step 6 keeps the character's name from step 5 but switches to
     * reaction 1's image. The final step sets wasLastEvent.
     */
    private void proceedLoveLetterDialog() {
        if (session.getGame().isWin()) {
            if (dialogIdx == 0) {
                currentCharacter = getCharacterByReaction(0);
                characterName = playerName;
                characterTextLines = split(Texts.letter_win_dialog0);
                this.dialogIdx++;
            } else if (dialogIdx == 1) {
                characterName = session.getGame().getActiveVariation().getCharacterName();
                characterTextLines = split(Texts.letter_win_dialog1);
                this.dialogIdx++;
            } else if (dialogIdx == 2) {
                characterName = playerName;
                characterTextLines = split(Texts.letter_win_dialog2);
                this.dialogIdx++;
            } else if (dialogIdx == 3) {
                characterName = session.getGame().getActiveVariation().getCharacterName();
                characterTextLines = split(Texts.letter_win_dialog3);
                this.dialogIdx++;
            } else if (dialogIdx == 4) {
                characterName = playerName;
                characterTextLines = split(Texts.letter_win_dialog4);
                this.dialogIdx++;
            } else if (dialogIdx == 5) {
                currentCharacter = getCharacterByReaction(5);
                characterName = session.getGame().getActiveVariation().getCharacterName();
                characterTextLines = split(Texts.letter_win_dialog5);
                this.dialogIdx++;
            } else if (dialogIdx == 6) {
                currentCharacter = getCharacterByReaction(1);
                characterTextLines = split(Texts.letter_win_dialog6);
                this.dialogIdx++;
            } else if (dialogIdx == 7) {
                characterName = playerName;
                characterTextLines = split(Texts.letter_win_dialog7);
                this.dialogIdx++;
            } else if (dialogIdx == 8) {
                currentCharacter = getCharacterByReaction(0);
                characterName = session.getGame().getActiveVariation().getCharacterName();
                characterTextLines = split(Texts.letter_win_dialog8);
                this.dialogIdx++;
            } else if (dialogIdx == 9) {
                characterTextLines = split(Texts.letter_win_dialog9);
                this.dialogIdx++;
            } else if (dialogIdx == 10) {
                characterName = playerName;
                characterTextLines = split(Texts.letter_win_dialog10);
                this.dialogIdx++;
            } else if (dialogIdx == 11) {
                currentCharacter = getCharacterByReaction(2);
                characterName = session.getGame().getActiveVariation().getCharacterName();
                characterTextLines = split(Texts.letter_win_dialog11);
                this.dialogIdx++;
            } else if (dialogIdx == 12) {
                currentCharacter = getCharacterByReaction(0);
                characterTextLines = split(Texts.letter_win_dialog12);
                this.dialogIdx++;
                this.wasLastEvent = true;
            }
        } else {
            if (dialogIdx == 0) {
                currentCharacter = getCharacterByReaction(0);
                characterName = session.getGame().getActiveVariation().getCharacterName();
                characterTextLines = split(Texts.letter_lose_dialog0);
                this.dialogIdx++;
            } else if (dialogIdx == 1) {
                characterName = playerName;
                characterTextLines = split(Texts.letter_lose_dialog1);
                this.dialogIdx++;
            } else if (dialogIdx == 2) {
                characterName = session.getGame().getActiveVariation().getCharacterName();
                characterTextLines = split(Texts.letter_lose_dialog2);
                this.dialogIdx++;
            } else if (dialogIdx == 3) {
                characterTextLines = split(Texts.letter_lose_dialog3);
                this.dialogIdx++;
            } else if (dialogIdx == 4) {
                currentCharacter = getCharacterByReaction(3);
                characterTextLines = split(Texts.letter_lose_dialog4);
                this.dialogIdx++;
            } else if (dialogIdx == 5) {
                currentCharacter = getCharacterByReaction(0);
                characterTextLines = split(Texts.letter_lose_dialog5);
                this.dialogIdx++;
                this.wasLastEvent = true;
            }
        }
    }

    /**
     * Gift script in five steps. Step 3 stores the gift's impact in dailyReputation, and step 4
     * uses that value to choose the closing line.
     */
    private void proceedGiftDialog() {
        if (dialogIdx == 0) {
            currentCharacter = getCharacterByReaction(0);
            characterName = playerName;
            // Steps 0 and 1 each pick one variant of their line at random.
            characterTextLines = split(randomOf(Texts.giftdialog0));
            this.dialogIdx++;
        } else if (dialogIdx == 1) {
            characterName = session.getGame().getActiveVariation().getCharacterName();
            characterTextLines = split(randomOf(Texts.giftdialog1));
            this.dialogIdx++;
        } else if (dialogIdx == 2) {
            characterName = playerName;
            // The gift's name replaces %s in the player's line.
            characterTextLines = split(Texts.giftdialog2.replace("%s", optionalGift.getName()));
            this.dialogIdx++;
        } else if (dialogIdx == 3) {
            characterName = session.getGame().getActiveVariation().getCharacterName();
            this.dailyReputation = optionalGift.getImpact();

            // Impact 3 or less picks the great lines with reaction 3, 4 to 7 the good lines with
            // reaction 2, 8 to 13 the medium lines with reaction 1, and 14 or more the bad lines
            // with reaction 7; for example, impact 10 gives the medium lines.
            if (this.dailyReputation <= 3) {
                currentCharacter = getCharacterByReaction(3);
                characterTextLines = split(randomOf(Texts.giftdialog3_great));
            } else if (this.dailyReputation > 3 && this.dailyReputation <= 7) {
                currentCharacter = getCharacterByReaction(2);
                characterTextLines = split(randomOf(Texts.giftdialog3_good));
            } else if (this.dailyReputation > 7 && this.dailyReputation < 14) {
                currentCharacter = getCharacterByReaction(1);
                characterTextLines = split(randomOf(Texts.giftdialog3_medium));
            } else {
                currentCharacter = getCharacterByReaction(7);
                characterTextLines = split(randomOf(Texts.giftdialog3_bad));
            }

            this.dialogIdx++;
        } else if (dialogIdx == 4) {
            characterName = session.getGame().getActiveVariation().getCharacterName();
            // The closing thresholds differ from step 3: 5 or less good, 6 to 9 medium, 10 or more
            // bad, so impact 10 gets the medium reply above but the bad day-end line here.
            if (this.dailyReputation <= 5) {
                currentCharacter = getCharacterByReaction(2);
                characterTextLines = split(Texts.endday_good);
            } else if (this.dailyReputation > 5 && this.dailyReputation < 10) {
                currentCharacter = getCharacterByReaction(3);
                characterTextLines = split(Texts.endday_medium);
            } else {
                currentCharacter = getCharacterByReaction(1);
                characterTextLines = split(Texts.endday_bad);
            }

            this.dialogIdx++;
            // Marks the end, so the next advance applies dailyReputation and leaves the screen.
            this.wasLastEvent = true;
        }
    }

    /**
     * Shows the next question, taken from the front of the list, or once none are left, the
     * day-end line chosen by dailyReputation: 15 or less good, 16 to 19 medium, 20 or more bad.
     * For example, impacts summing to 17 give the medium line with reaction 3. In both cases the
     * state returns to asking, so update draws the character's text.
     */
    private void askRandomQuestion() {
        if (questions.isEmpty()) {
            if (this.dailyReputation <= 15) {
                currentCharacter = getCharacterByReaction(2);
                characterTextLines = split(Texts.endday_good);
            } else if (this.dailyReputation > 15 && this.dailyReputation < 20) {
                currentCharacter = getCharacterByReaction(3);
                characterTextLines = split(Texts.endday_medium);
            } else {
                currentCharacter = getCharacterByReaction(1);
                characterTextLines = split(Texts.endday_bad);
            }
            this.wasLastEvent = true;
        } else {
            currentQuestion = questions.remove(0);
            characterTextLines = split(currentQuestion.getQuestion());
            // Each question sets the character's expression through its own reaction index.
            currentCharacter = getCharacterByReaction(currentQuestion.getQuestionReaction());
        }

        stateCharacterAsksQuestion = true;
        stateUserResponds = false;
        stateCharacterReplies = false;
    }

    // Maps a reaction index to its character image; unknown indices fall back to the first one.
    private Texture getCharacterByReaction(int reaction) {
        // Indices 0 and 1 both give the first image, and 2 to 8 give the image with that number.
        if (reaction == 0) {
            return character1;
        } else if (reaction == 1) {
            return character1;
        } else if (reaction == 2) {
            return character2;
        } else if (reaction == 3) {
            return character3;
        } else if (reaction == 4) {
            return character4;
        } else if (reaction == 5) {
            return character5;
        } else if (reaction == 6) {
            return character6;
        } else if (reaction == 7) {
            return character7;
        } else if (reaction == 8) {
            return character8;
        } else {
            return character1;
        }
    }

    @Override
    public void go() {
        // Routes all input to this screen's DateInput.
        Gdx.input.setInputProcessor(input);
    }

    @Override
    public void update() {
        // Refreshes the camera and uses its combined matrix, so all positions below are in the
        // session camera's world coordinates.
        session.getCamera().update();
        batch.setProjectionMatrix(session.getCamera().combined);

        Gdx.gl.glClearColor(0.2f, 0.2f, 0.6f, 1f);

        Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        batch.begin();
        // Layers are drawn back to front: the background, then the character centred on x 320 (a
        // 200-wide image starts at 220), then the dialog box over both.
        batch.draw(bg, 0, 0);
        batch.draw(currentCharacter, 320 - (currentCharacter.getWidth() / 2), 0);
        batch.draw(dialogBase, 0, 0);

        // Dialog mode always takes this branch, so scripted steps never show the option box.
        if (isStateCharacterAsksQuestion() || isStateCharacterReplies() || isDialogMode()) {
            font.setColor(Colors.COLOR_MENU_TEXT);
            text.setText(font, characterName);
            // The speaker's name is centred on x 102 at y 130.
            font.draw(batch, text, 102 - text.width / 2, 130);

            // Lines start at y 90 and step down by 20; for example, three lines sit at 90, 70 and
            // 50.
            int y = 90;
            for (String line : characterTextLines) {
                text.setText(font, line);
                font.draw(batch, text, 55, y);
                y -= 20;
            }

            batch.draw(arrow, 0, 0);
        }
        // Only reached in question mode: the player's name goes in the same spot, option A at y 84
        // and option B at y 46, all read from currentQuestion.
        if(isStateUserResponds()) {
            batch.draw(userOption, 0, 0);

            font.setColor(Colors.COLOR_MENU_TEXT);
            text.setText(font, playerName);
            font.draw(batch, text, 102 - text.width / 2, 130);

            text.setText(font, currentQuestion.getOptionA().getOptionText());
            font.draw(batch, text, 55, 84);
            text.setText(font, currentQuestion.getOptionB().getOptionText());
            font.draw(batch, text, 55, 46);
        }
        batch.end();
    }

    @Override
    public void render(float deltaTime) {
    }

    @Override
    public void dispose() {
        batch.dispose();
        bg.dispose();
        dialogBase.dispose();
        userOption.dispose();
        arrow.dispose();
        character1.dispose();
        character2.dispose();
        character3.dispose();
        character4.dispose();
        character5.dispose();
        character6.dispose();
        character7.dispose();
        character8.dispose();
        font.dispose();
    }

    /**
     * Converts a screen point to world coordinates in place, passing the viewport's screen
     * rectangle so any offset of the viewport on screen is taken into account.
     */
    public void unprojectCamera(Vector3 unprojectedVector) {
        session.getCamera().unproject(unprojectedVector, session.getViewport().getScreenX(), session.getViewport().getScreenY(), session.getViewport().getScreenWidth(), session.getViewport().getScreenHeight());
    }

    /**
     * Picks a uniformly random entry; an empty array makes nextInt throw IllegalArgumentException.
     */
    public static String randomOf(String[] entries) {
        return entries[new Random().nextInt(entries.length)];
    }

    public boolean isStateCharacterAsksQuestion() {
        return stateCharacterAsksQuestion;
    }

    public boolean isStateUserResponds() {
        return stateUserResponds;
    }

    public boolean isStateCharacterReplies() {
        return stateCharacterReplies;
    }

    public boolean isDialogMode() {
        return this.dialogMode;
    }

    /**
     * Main advance action: after the final event it ends the date, inside a script it runs the
     * next step, and in question mode it switches to showing the two options.
     */
    public void changeStateUserRespondsOrExit() {
        session.getGame().blubb();

        if (wasLastEvent) {
            // Love-letter endings go to the win or lose text wall and never apply dailyReputation.
            if (loveLetter) {
                if (session.getGame().isWin())
                    session.getGame().goToTextWallScreen(TextWallType.WIN_GAME);
                else
                    session.getGame().goToTextWallScreen(TextWallType.LOSE_GAME);
            } else {
                System.err.println("Rep (" + session.getGame().getCurrentDay() + "): " + dailyReputation);
                // Applies the date's total to the game, then goes to the letter once the current
                // day has reached the total (for example, day 7 of 7), or otherwise back to the
                // day start.
                session.getGame().modifyReputation(dailyReputation);
                System.err.println("Rep TOTAL: " + session.getGame().getReputation() + "\n----\n");

                if (session.getGame().getCurrentDay() >= session.getGame().getTotalDays()) {
                    session.getGame().goToLetter();
                } else {
                    session.getGame().goToDayStart(true);
                }
            }
        } else {
            if (isDialogMode()) {
                if (loveLetter) {
                    proceedLoveLetterDialog();
                } else {
                    proceedGiftDialog();
                }
            } else {
                System.err.println("Rep (" + session.getGame().getCurrentDay() + "): " + dailyReputation);
                // Switches to the player's choice; the log line above reports the running total so
                // far.
                stateCharacterAsksQuestion = false;
                stateUserResponds = true;
                stateCharacterReplies = false;
            }
        }
    }

    /**
     * Shows the character's reply to option A, sets the expression for it and adds its impact,
     * then enters the replying state; option B below does the same with its own option.
     */
    public void changeStateUserSelectedOptionA() {
        session.getGame().blubb();
        characterTextLines = split(currentQuestion.getOptionA().getResponseText());
        currentCharacter = getCharacterByReaction(currentQuestion.getOptionA().getReaction());
        dailyReputation += currentQuestion.getOptionA().getImpact();

        stateCharacterAsksQuestion = false;
        stateUserResponds = false;
        stateCharacterReplies = true;
    }

    public void changeStateUserSelectedOptionB() {
        session.getGame().blubb();
        characterTextLines = split(currentQuestion.getOptionB().getResponseText());
        currentCharacter = getCharacterByReaction(currentQuestion.getOptionB().getReaction());
        dailyReputation += currentQuestion.getOptionB().getImpact();

        stateCharacterAsksQuestion = false;
        stateUserResponds = false;
        stateCharacterReplies = true;
    }

    /**
     * Moves on after a reply to the next question or, if none remain, to the day-end line.
     */
    public void changeStateAskNextQuestion() {
        session.getGame().blubb();
        askRandomQuestion();
    }
}
