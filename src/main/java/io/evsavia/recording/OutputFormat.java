/*
 * The three recording file formats, one for each RecorderFactory create method.
 */
package io.evsavia.recording;

public enum OutputFormat {
    AMR,
    MP4,
    WAV
}
