package disposal

/** The app's identity as the disposal screen holds it (ApplicationIdInfoImpl); no member is read yet. */
interface ApplicationIdInfo
