/*
 * Lets the audio session fragment ask its host activity to show popups.
 */
package uk.co.zalvano.ui.audiosession.activity;

public interface AudioSessionActivityMVP {

    interface View {

        void showPlayerError();

        void showSessionHasEnded();
    }

}
