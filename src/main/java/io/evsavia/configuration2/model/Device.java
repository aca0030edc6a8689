/*
 * Read-only holder for one recording configuration: text fields for the phone, API and file
 * settings, and numbers for the audio source and the pause before recording, each kept separately
 * for incoming and outgoing calls. It has no setters, so values come only from the field
 * initialisers or from filling the fields reflectively.
 */
package io.evsavia.configuration2.model;

/**
 * One entry of ConfigurationsManual.json, read by Gson. The manufacturer is the group key that
 * selectors and finders look up; a number absent from the JSON stays -1, "not set".
 */
public final class Device {
    /**
     * Strings start empty rather than null, so they are null only when the input sets them to null
     * explicitly; DeviceSearch still checks the model for null.
     */
    private String title = "";
    private String manufacturer = "";
    private String model = "";
    private String api = "";
    private String formatFile = "";
    private String qualityAac = "";
    private String qualityWav = "";
    private int audioSourceInc = -1;
    private int audioSourceOut = -1;
    private int pauseBeforeRecInc = -1;
    private int pauseBeforeRecOut = -1;

    public String getTitle() {
        return title;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getApi() {
        return api;
    }

    public String getFormatFile() {
        return formatFile;
    }

    public String getQualityAac() {
        return qualityAac;
    }

    public String getQualityWav() {
        return qualityWav;
    }

    public int getAudioSourceInc() {
        return audioSourceInc;
    }

    public int getAudioSourceOut() {
        return audioSourceOut;
    }

    public int getPauseBeforeRecInc() {
        return pauseBeforeRecInc;
    }

    public int getPauseBeforeRecOut() {
        return pauseBeforeRecOut;
    }
}
