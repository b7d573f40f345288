// Stand-in for Android-skin-support's SkinMaterialViewInflater (library not served): the Material widgets inflater; no skin is installed, so it changes nothing.
package skin.support.design.app

import skin.support.app.SkinLayoutInflater

class SkinMaterialViewInflater : SkinLayoutInflater
