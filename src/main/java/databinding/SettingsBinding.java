/*
 * Holds the settings screen's cards, section contents, rows, switches, buttons and texts as public
 * final fields that the constructor assigns once from views its caller already found; no lookup or
 * null check happens here. The constructor takes 38 views and fills 45 fields, because seven
 * fields are second names for views passed under another name. A null passed for such a view is
 * null under both names, and since the fields are final, no name can later point at a different
 * view.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * View binding of the settings screen (layout 0x7f0d003b), built by SettingsScreenFragment.
 * SettingsScreenFragment reads the views by position (firstCard..., firstRow...), SettingsClickListener
 * by section (cardSecurity, contentSecurity, tvSecurity...); both names of a view are the same view.
 */
public final class SettingsBinding {
    public final ConstraintLayout root;
    /** The add-tile button; it is also the content of the tile section. */
    public final MaterialButton firstActionButton;
    /**
     * Alias of firstActionButton with no constructor parameter of its own; a click listener set
     * through either name lands on the same button.
     */
    public final MaterialButton tvAddNotificationTileShortcut;
    /** Change PIN. */
    public final MaterialButton appLockButton;
    /** Opens the remove-ads sheet. */
    public final MaterialButton secondActionButton;
    public final MaterialCardView firstCard;
    /** The remove-ads card. */
    public final MaterialCardView secondCard;
    public final MaterialCardView thirdCard;
    public final MaterialCardView fourthCard;
    public final MaterialCardView fifthCard;
    public final MaterialCardView sixthCard;
    public final MaterialCardView seventhCard;
    /**
     * The section-named cards are aliases of the numbered ones, assigned in the constructor:
     * cardAudio is firstCard, cardOthers thirdCard, cardSecurity fourthCard, cardNotificationTile
     * fifthCard, cardStorage sixthCard and cardVideo seventhCard; secondCard has no section alias.
     */
    public final MaterialCardView cardAudio;
    public final MaterialCardView cardOthers;
    public final MaterialCardView cardSecurity;
    public final MaterialCardView cardNotificationTile;
    public final MaterialCardView cardStorage;
    public final MaterialCardView cardVideo;
    /**
     * Section contents are their own views, each with its own parameter, not aliases of the cards.
     */
    public final ConstraintLayout contentSecurity;
    public final LinearLayout contentAudioSetting;
    public final ConstraintLayout contentVideoSetting;
    public final LinearLayout contentOthers;
    /** Rows of the Others section: other app, community, other app, privacy, rate, feedback, share. */
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final LinearLayout fourthRow;
    public final LinearLayout fifthRow;
    public final LinearLayout sixthRow;
    public final LinearLayout seventhRow;
    public final LinearLayout storageSettingContent;
    public final MaterialSwitch appLockSwitch;
    public final MaterialSwitch microphoneSwitch;
    public final MaterialButtonToggleGroup maxVideoTimeGroup;
    public final MaterialButton locationButton;
    public final TextView locationText;
    public final MaterialButton maxTime15Button;
    public final MaterialButton maxTime30Button;
    public final MaterialButton maxTime45Button;
    public final TextView tvSecurity;
    public final TextView tvAudio;
    public final TextView tvStorage;
    public final TextView tvVideo;
    public final TextView tvNotificationTile;
    public final TextView tvOthers;
    public final TextView versionText;

    /**
     * Parameters follow the field order with the seven alias fields left out, so each alias must
     * be derived from its source below, never passed in.
     */
    public SettingsBinding(ConstraintLayout root, MaterialButton firstActionButton, MaterialButton appLockButton,
            MaterialButton secondActionButton, MaterialCardView firstCard, MaterialCardView secondCard,
            MaterialCardView thirdCard, MaterialCardView fourthCard, MaterialCardView fifthCard,
            MaterialCardView sixthCard, MaterialCardView seventhCard, ConstraintLayout contentSecurity,
            LinearLayout contentAudioSetting, ConstraintLayout contentVideoSetting, LinearLayout contentOthers,
            LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow,
            LinearLayout fifthRow, LinearLayout sixthRow, LinearLayout seventhRow, LinearLayout storageSettingContent,
            MaterialSwitch appLockSwitch, MaterialSwitch microphoneSwitch, MaterialButtonToggleGroup maxVideoTimeGroup,
            MaterialButton locationButton, TextView locationText, MaterialButton maxTime15Button,
            MaterialButton maxTime30Button, MaterialButton maxTime45Button, TextView tvSecurity, TextView tvAudio,
            TextView tvStorage, TextView tvVideo, TextView tvNotificationTile, TextView tvOthers, TextView versionText) {
        this.root = root;
        this.firstActionButton = firstActionButton;
        // Assigned from firstActionButton's parameter, so the tile section's content and the first
        // action are one button object.
        this.tvAddNotificationTileShortcut = firstActionButton;
        this.appLockButton = appLockButton;
        this.secondActionButton = secondActionButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.fifthCard = fifthCard;
        this.sixthCard = sixthCard;
        this.seventhCard = seventhCard;
        // These six lines make the section names point at the numbered cards; changing a numbered
        // parameter changes its section name too, so a new fourthCard also becomes cardSecurity.
        this.cardAudio = firstCard;
        this.cardOthers = thirdCard;
        this.cardSecurity = fourthCard;
        this.cardNotificationTile = fifthCard;
        this.cardStorage = sixthCard;
        this.cardVideo = seventhCard;
        this.contentSecurity = contentSecurity;
        this.contentAudioSetting = contentAudioSetting;
        this.contentVideoSetting = contentVideoSetting;
        this.contentOthers = contentOthers;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.storageSettingContent = storageSettingContent;
        this.appLockSwitch = appLockSwitch;
        this.microphoneSwitch = microphoneSwitch;
        this.maxVideoTimeGroup = maxVideoTimeGroup;
        this.locationButton = locationButton;
        this.locationText = locationText;
        this.maxTime15Button = maxTime15Button;
        this.maxTime30Button = maxTime30Button;
        this.maxTime45Button = maxTime45Button;
        this.tvSecurity = tvSecurity;
        this.tvAudio = tvAudio;
        this.tvStorage = tvStorage;
        this.tvVideo = tvVideo;
        this.tvNotificationTile = tvNotificationTile;
        this.tvOthers = tvOthers;
        this.versionText = versionText;
    }
}
