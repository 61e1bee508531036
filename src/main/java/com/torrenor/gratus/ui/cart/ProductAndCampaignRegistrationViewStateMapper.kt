package com.torrenor.gratus.ui.cart
