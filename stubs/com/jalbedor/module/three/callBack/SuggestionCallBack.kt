// Stand-in for the feedback module's callback class (module not served, no feedback server here): named by class to SuggestionActivity.
package com.jalbedor.module.three.callBack

class SuggestionCallBack
