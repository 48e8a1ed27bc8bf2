package config

/** The debug settings that override remote-config values (DoubleConfigDebugSettingsImpl). */
interface DoubleConfigDebugSettings
