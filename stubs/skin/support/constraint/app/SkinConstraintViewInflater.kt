// Stand-in for Android-skin-support's SkinConstraintViewInflater (library not served): the ConstraintLayout inflater; no skin is installed, so it changes nothing.
package skin.support.constraint.app

import skin.support.app.SkinLayoutInflater

class SkinConstraintViewInflater : SkinLayoutInflater
